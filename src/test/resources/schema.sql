CREATE TABLE dept (id INT PRIMARY KEY, parent_id INT);
INSERT INTO dept VALUES (1, 99), (2, 1), (3, 2), (4, 2);
